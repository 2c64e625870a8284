// Stand-in for the Cast framework of Google Play services (it runs only inside Play services, which the
// host lacks): only the members the app calls.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** The full-screen controller of what is cast: a plain activity whose toolbar is its action bar. */
public class ExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        setContentView(toolbar);
        setSupportActionBar(toolbar);
    }
}
