// Stand-in for com.bumptech.glide.request.RequestOptions (obfuscated g.c.a.r.e); see g.c.a.r.a.
package g.c.a.r;

public class e extends a<e> {
}
