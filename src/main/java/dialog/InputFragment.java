package dialog;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.DialogInputBinding;

/** The keyword field of SearchActivity. */
public class InputFragment extends Fragment {

    public DialogInputBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogInputBinding.inflate(inflater);
        binding.text.setOnEditorActionListener(new EditorActionListener(this, 0));
        return binding.root;
    }
}
