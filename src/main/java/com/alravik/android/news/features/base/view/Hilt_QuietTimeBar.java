package com.alravik.android.news.features.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alravik.android.news.NewsApplication;

/**
 * Base class of QuietTimeBar. Its @Inject fields are set by the application's graph before the
 * subclass's own init block runs.
 */
public abstract class Hilt_QuietTimeBar extends LinearLayout {
  Hilt_QuietTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  protected void inject() {
    ((NewsApplication) getContext().getApplicationContext()).getComponent().inject((QuietTimeBar) this);
  }
}
