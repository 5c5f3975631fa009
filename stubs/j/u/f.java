// Stand-in for androidx.multidex.MultiDexApplication (obfuscated j.u.f).
package j.u;

public class f extends androidx.multidex.MultiDexApplication {
}
