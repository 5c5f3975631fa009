// Stand-in for com.google.android.exoplayer2.extractor.mp4.Mp4Extractor (obfuscated g.e.b.a.h1.n.e; identity a guess).
package g.e.b.a.h1.n;

public final class e implements g.e.b.a.h1.c {
}
