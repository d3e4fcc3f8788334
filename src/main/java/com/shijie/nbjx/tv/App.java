/*
 * Application class that keeps itself in a static field, starts the Server singleton at launch,
 * and offers a shared Gson and a cached thread pool to the rest of the app.
 */
package com.shijie.nbjx.tv;

import android.app.Application;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import server.Server;

public class App extends Application {

    public static App instance;
    /**
     * A cached pool creates threads as needed and reuses idle ones, so one long job does not hold
     * up another.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public final Gson gson = new Gson();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the server starts, because other classes read App.instance for resources
        // and Gson.
        instance = this;
        Server.Holder.INSTANCE.start();
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
