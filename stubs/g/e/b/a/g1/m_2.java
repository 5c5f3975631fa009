// Stand-in for com.google.android.exoplayer2.drm.DrmSessionManager (obfuscated g.e.b.a.g1.m_2).
package g.e.b.a.g1;

public interface m_2<T extends o> {
    /** DUMMY: for media without DRM */
    m_2<o> a = new m_2<o>() {
    };
}
