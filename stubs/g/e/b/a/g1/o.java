// Stand-in for com.google.android.exoplayer2.drm.ExoMediaCrypto (obfuscated g.e.b.a.g1.o).
package g.e.b.a.g1;

public interface o {
}
