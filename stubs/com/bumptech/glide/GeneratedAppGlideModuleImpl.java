// Stand-in for the class Glide's annotation processor generates (com.bumptech.glide.GeneratedAppGlideModuleImpl): registers AliveGlideModule and makes AppRequestManager for Glide.with.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * Glide finds this class by name. stubs/ is compiled before the app's sources exist (stubs-only
 * build), so the app's module and request manager are named here and loaded by reflection.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private static final String APP_MODULE = "com.lanvalin.replicantlib.config.AliveGlideModule";
    private static final String REQUEST_MANAGER = "app.player.AppRequestManager";

    private final g.c.a.p.a appGlideModule;

    GeneratedAppGlideModuleImpl(Context context) {
        try {
            appGlideModule = (g.c.a.p.a) Class.forName(APP_MODULE).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return (glide, lifecycle, treeNode, context) -> {
            try {
                return (RequestManager) Class.forName(REQUEST_MANAGER)
                        .getConstructor(g.c.a.c.class, g.c.a.o.h_2.class, g.c.a.o.m_2.class, Context.class)
                        .newInstance(new g.c.a.c(glide), new g.c.a.o.h_2(lifecycle), new g.c.a.o.m_2(treeNode), context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
