/*
 * Hosts React Native in the Android application and exposes the app's own native code to
 * JavaScript. The host is built when the application object is constructed and has developer
 * support off. It offers the stock MainReactPackage plus an anonymous package that carries
 * RNBuglyModule and RNToolsModule and no view managers. onCreate publishes the application through
 * a static field for getInstance.
 */
package com.pridatra.panda;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.pridatra.panda.bugly.RNBuglyModule;
import com.pridatra.panda.tools.RNToolsModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private static MainApplication instance;

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.asList(new MainReactPackage(), new ReactPackage() {
        @Override
        public List<NativeModule> createNativeModules(ReactApplicationContext context) {
          return Arrays.asList(new RNBuglyModule(context), new RNToolsModule(context));
        }

        @Override
        public List<ViewManager> createViewManagers(ReactApplicationContext context) {
          return Collections.emptyList();
        }
      });
    }
  };

  public static MainApplication getInstance() {
    return instance;
  }

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // This is set after super.onCreate, so getInstance returns null until the platform has created
    // the application.
    instance = this;
  }
}
