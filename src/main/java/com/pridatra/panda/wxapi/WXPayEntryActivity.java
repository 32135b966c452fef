/*
 * Receives WeChat payment callbacks, passes the launching intent to the React Native WeChat
 * module, then finishes without showing a screen.
 */
package com.pridatra.panda.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.theweflex.react.WeChatModule;

public class WXPayEntryActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    WeChatModule.handleIntent(getIntent());
    finish();
  }
}
