/*
 * Shows the help screen. Its buttons finish it with a result code, and the list screen turns that
 * code into the next screen to open.
 */
package com.tallelio.remotedesktop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The help screen.
 */
public final class HelpActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.help);
    findViewById(ViewIds.buttonList).setOnClickListener(new HelpOkClickListener(this));
    findViewById(ViewIds.buttonSettings).setOnClickListener(new HelpSettingsClickListener(this));
    View buy = findViewById(ViewIds.buttonBuy);
    buy.setOnClickListener(new HelpBuyClickListener(this));
    // The buy button shows only when the starting intent carries extra "a" as true. Without the
    // extra, the default false hides it.
    buy.setVisibility(getIntent().getBooleanExtra("a", false) ? View.VISIBLE : View.GONE);
  }
}
