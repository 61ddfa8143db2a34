/*
 * Checks, under Robolectric, that the merged app manifest declares each public constant of
 * Manifest.permission under exactly that name, that there are five such constants, and that a name
 * in the app's namespace which is not among them is not declared.
 */
package io.sage.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void manifestDeclaresEachPermissionNameExactly() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // getFields returns only public fields, which here are static String constants, so
        // field.get(null) reads each value without an instance.
        Field[] names = Manifest.permission.class.getFields();
        assertEquals(5, names.length);
        for (Field field : names) {
            String name = (String) field.get(null);
            // getPermissionInfo throws NameNotFoundException for a name the manifest does not
            // declare, which fails the test.
            assertEquals(name, packageManager.getPermissionInfo(name, 0).name);
        }
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> packageManager.getPermissionInfo("io.sage.logistics.permission.MESSAGE", 0));
    }
}
