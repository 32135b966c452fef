// Stand-in for WeChat's React module (sign-in, pay): keeps what it was handed, reports nothing.
package com.theweflex.react;

import android.content.Intent;

public class WeChatModule {

  public static Intent handled;

  public static void handleIntent(Intent intent) {
    handled = intent;
  }
}
