/*
 * Subclass of g.c.a.r.e whose overrides call the superclass and cast the result back, so chained
 * calls keep the AppRequestOptions type. AppRequestManager.q relies on this when it converts
 * foreign options through applyOptions.
 */
package app.player;

import g.c.a.n.m_2;
import g.c.a.n.n_2;
import g.c.a.n.s;
import g.c.a.n.u.k_2;
import g.c.a.n.w.c.l_2;

public final class AppRequestOptions extends g.c.a.r.e implements Cloneable {
    @Override
    public g.c.a.r.a A(boolean flag) {
        // Each cast assumes the superclass returns this object or a copy of this same class; any
        // other result would throw ClassCastException.
        return (AppRequestOptions) super.A(flag);
    }

    @Override
    public g.c.a.r.a b(g.c.a.r.a options) {
        return (AppRequestOptions) super.b(options);
    }

    @Override
    public g.c.a.r.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone goes through e_4, the same path as the e_4 override, instead of calling
        // Object.clone directly.
        return (AppRequestOptions) super.e_4();
    }

    @Override
    public g.c.a.r.a d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public g.c.a.r.a e_4() {
        return (AppRequestOptions) super.e_4();
    }

    @Override
    public g.c.a.r.a f(Class resourceClass) {
        return (AppRequestOptions) super.f(resourceClass);
    }

    @Override
    public g.c.a.r.a g(k_2 cacheStrategy) {
        return (AppRequestOptions) super.g(cacheStrategy);
    }

    @Override
    public g.c.a.r.a h(l_2 sampleStrategy) {
        return (AppRequestOptions) super.h(sampleStrategy);
    }

    @Override
    public g.c.a.r.a i(int value) {
        return (AppRequestOptions) super.i(value);
    }

    @Override
    public g.c.a.r.a k() {
        // Unlike the other overrides, k skips the superclass entirely and only sets y to true on
        // this instance.
        y = true;
        return this;
    }

    @Override
    public g.c.a.r.a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public g.c.a.r.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public g.c.a.r.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public g.c.a.r.a p(int width, int height) {
        return (AppRequestOptions) super.p(width, height);
    }

    @Override
    public g.c.a.r.a q(int value) {
        return (AppRequestOptions) super.q(value);
    }

    @Override
    public g.c.a.r.a r(g.c.a.f priority) {
        return (AppRequestOptions) super.r(priority);
    }

    @Override
    public g.c.a.r.a t(n_2 option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public g.c.a.r.a u(m_2 signature) {
        return (AppRequestOptions) super.u(signature);
    }

    @Override
    public g.c.a.r.a v(boolean flag) {
        return (AppRequestOptions) super.v(flag);
    }

    @Override
    public g.c.a.r.a w(s transformation) {
        // w calls x with true as the second argument instead of super.w.
        return (AppRequestOptions) x(transformation, true);
    }

    /**
     * Merges the given options into this fresh instance through super.b and accepts any g.c.a.r.a,
     * which is how q turns a plain options object into this type.
     */
    public AppRequestOptions applyOptions(g.c.a.r.a<?> options) {
        return (AppRequestOptions) super.b(options);
    }
}
