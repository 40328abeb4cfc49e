/*
 * Declares the two lifecycle hooks, onCreate and onDestroy, that a screen forwards to its
 * presenter.
 */
package com.miroza.mobility.android.sqlitebrowser.ui.presenter;

public interface Presenter {

    void onCreate();

    void onDestroy();
}
