// Stand-in for com.google.android.exoplayer2.extractor.Extractor (obfuscated g.e.b.a.h1.c).
package g.e.b.a.h1;

public interface c {
}
