// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under its obfuscated name g.e.d.w.f.
package g.e.d.w;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class f extends FirebaseRemoteConfig {
    public f(g.e.d.d app) {
        super(app);
    }
}
