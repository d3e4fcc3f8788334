/*
 * Fragment showing the input layout, whose positive view runs a search with the typed text on the
 * hosting activity.
 */
package dialog;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shijie.nbjx.tv.ui.activity.SearchActivity;

import databinding.DialogInputBinding;

public class InputFragment extends Fragment {

    public DialogInputBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogInputBinding.inflate(inflater);
        binding.text.setOnEditorActionListener(new EditorActionListener(this, 0));
        // The host must be a SearchActivity, or this cast throws when clicked.
        binding.positive.setOnClickListener(v -> ((SearchActivity) getActivity()).search(binding.text.getText().toString()));
        return binding.root;
    }
}
