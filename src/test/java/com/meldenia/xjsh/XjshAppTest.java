/*
 * Checks that the Application Robolectric builds from the manifest is XjshApp, and that it has put
 * itself into the library's static Config as the context and set an external cache directory.
 */
package com.meldenia.xjsh;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.dortalor.ngr_library.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XjshAppTest {

    @Test
    public void applicationFromTheManifestSetsTheLibraryConfig() {
        XjshApp app = (XjshApp) RuntimeEnvironment.getApplication();
        assertSame(app, Config.mContext);
        assertNotNull(Config.mExternalCacheDir);
    }
}
