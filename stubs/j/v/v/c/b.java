// Stand-in for androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener (obfuscated j.v.v.c.b).
package j.v.v.c;

import androidx.navigation.ui.AppBarConfiguration;

public interface b extends AppBarConfiguration.OnNavigateUpListener {
    boolean a();

    @Override
    default boolean onNavigateUp() {
        return a();
    }
}
