// Stand-in for com.bumptech.glide.request.BaseRequestOptions (obfuscated g.c.a.r.a): holds real RequestOptions and hands each call on to them.
package g.c.a.r;

import com.bumptech.glide.request.RequestOptions;

/**
 * Not a BaseRequestOptions subclass: AppRequestOptions overrides clone() as Object clone(), which
 * BaseRequestOptions' T clone() does not allow.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class a<T extends a<T>> implements Cloneable {
    /** The real options all calls go to. */
    public RequestOptions options = new RequestOptions();
    /** isLocked */
    public boolean y;

    /** A changed copy comes back when the real options are auto-cloning; otherwise this. */
    private a with(RequestOptions changed) {
        if (changed == options) {
            return this;
        }
        a copy = e_4();
        copy.options = changed;
        return copy;
    }

    /** useAnimationPool */
    public a A(boolean flag) {
        return with(options.useAnimationPool(flag));
    }

    /** apply */
    public a b(a other) {
        return with(options.apply(other.options));
    }

    /** autoClone */
    public a c() {
        return with(options.autoClone());
    }

    /** centerCrop */
    public a d() {
        return with(options.centerCrop());
    }

    /** clone */
    public a e_4() {
        try {
            a copy = (a) super.clone();
            copy.options = options.clone();
            copy.y = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** decode */
    public a f(Class resourceClass) {
        return with(options.decode(resourceClass));
    }

    /** diskCacheStrategy */
    public a g(g.c.a.n.u.k_2 strategy) {
        return with(options.diskCacheStrategy(strategy));
    }

    /** downsample */
    public a h(g.c.a.n.w.c.l_2 strategy) {
        return with(options.downsample(strategy));
    }

    /** error(int) */
    public a i(int resourceId) {
        return with(options.error(resourceId));
    }

    /** lock */
    public a k() {
        options.lock();
        y = true;
        return this;
    }

    /** optionalCenterCrop */
    public a l() {
        return with(options.optionalCenterCrop());
    }

    /** optionalCenterInside */
    public a m() {
        return with(options.optionalCenterInside());
    }

    /** optionalFitCenter */
    public a n() {
        return with(options.optionalFitCenter());
    }

    /** override(width, height) */
    public a p(int width, int height) {
        return with(options.override(width, height));
    }

    /** placeholder(int) */
    public a q(int resourceId) {
        return with(options.placeholder(resourceId));
    }

    /** priority */
    public a r(g.c.a.f priority) {
        return with(options.priority(priority.priority));
    }

    /** set(option, value) */
    public a t(g.c.a.n.n_2 option, Object value) {
        return with(options.set(option.option, value));
    }

    /** signature */
    public a u(g.c.a.n.m_2 signature) {
        return with(options.signature(signature));
    }

    /** skipMemoryCache */
    public a v(boolean skip) {
        return with(options.skipMemoryCache(skip));
    }

    /** transform(Transformation) */
    public a w(g.c.a.n.s transformation) {
        return x(transformation, true);
    }

    /** transform(transformation, isRequired) */
    public a x(g.c.a.n.s transformation, boolean isRequired) {
        return with(isRequired ? options.transform(transformation) : options.optionalTransform(transformation));
    }
}
