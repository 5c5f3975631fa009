// Stand-in for com.google.android.exoplayer2.extractor.ExtractorsFactory (obfuscated g.e.b.a.h1.e).
package g.e.b.a.h1;

public interface e {
    /** createExtractors */
    c[] a();
}
