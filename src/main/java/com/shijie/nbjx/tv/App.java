package com.shijie.nbjx.tv;

import android.app.Application;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    public static App instance;
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
