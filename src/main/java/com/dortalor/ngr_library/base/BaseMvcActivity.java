package com.dortalor.ngr_library.base;

/**
 * Base of the screens that do their own work, without a presenter. Same lifecycle as
 * BaseActivity.
 */
public abstract class BaseMvcActivity extends BaseActivity {
}
