/*
 * Under Robolectric, calls the application's native modules as JavaScript would and checks what
 * reaches the libraries behind them: CrashReport values, the static fields the push register
 * classes keep, and the Intent WeChatModule keeps. The app field relies on the runner having
 * created the application and run onCreate before each test instance is built.
 */
package com.pridatra.panda;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.facebook.react.*;
import com.facebook.react.bridge.*;
import com.facebook.react.shell.MainReactPackage;
import com.pridatra.panda.bugly.RNBuglyModule;
import com.pridatra.panda.tools.RNToolsModule;
import com.pridatra.panda.wxapi.*;
import com.tencent.bugly.crashreport.CrashReport;
import com.theweflex.react.WeChatModule;
import java.lang.reflect.Method;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  private final MainApplication app = MainApplication.getInstance();

  // Does React Native's part.
  private NativeModule module(String name) throws Exception {
    // getPackages is protected on ReactNativeHost, so it is reached by reflection; invoking it on
    // the app's host runs the anonymous override.
    Method packages = ReactNativeHost.class.getDeclaredMethod("getPackages");
    packages.setAccessible(true);
    // MainReactPackage is skipped, so only the app's own modules are searched, and each package
    // gets a fresh context. With no name match this returns null, and the calling test fails on
    // its first call.
    for (ReactPackage p : (List<ReactPackage>) packages.invoke(app.getReactNativeHost()))
      if (!(p instanceof MainReactPackage))
        for (NativeModule m : p.createNativeModules(new ReactApplicationContext(app)))
          if (m.getName().equals(name)) return m;
    return null;
  }

  @Test
  public void buglyReportsWhatJavaScriptSets() throws Exception {
    RNBuglyModule bugly = (RNBuglyModule) module("Bugly");
    bugly.init("app", true);
    bugly.setUserId("user");
    bugly.setAppInfo("channel", "2.0", "package");
    bugly.setAppid("device");
    assertEquals("app", CrashReport.getAppID());
    assertEquals("user", CrashReport.getUserId());
    assertEquals("2.0", CrashReport.getAppVer());
    assertEquals("channel", CrashReport.getAppChannel());
    assertEquals("device", CrashReport.getDeviceID(app));
    bugly.reportError("caught");
    assertThrows(RuntimeException.class, bugly::testJavaCrash);
  }

  @Test
  public void toolsRegistersBothChannelsAgainstTheApplication() throws Exception {
    ((RNToolsModule) module("Tools")).registerChannel();
    // assertSame demands the application object itself, not just an equal context.
    assertSame(app, HuaWeiRegister.registered);
    assertSame(app, MiPushRegister.registered);
  }

  @Test
  public void weChatActivitiesHandOnTheIntentAndFinish() {
    for (Class<? extends Activity> c : Arrays.asList(WXEntryActivity.class, WXPayEntryActivity.class)) {
      Intent result = new Intent(c.getName());
      // setup drives each activity from creation through resume. It must end up finishing and must
      // have handed this exact Intent to WeChatModule.
      assertTrue(Robolectric.buildActivity(c, result).setup().get().isFinishing());
      assertSame(result, WeChatModule.handled);
    }
  }
}
