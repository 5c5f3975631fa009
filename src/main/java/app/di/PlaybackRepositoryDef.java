/*
 * Koin definition that forwards to AppModules.player, so every object resolved through it is
 * whatever that holder's getValue returns, cast to VideoPlayer.
 */
package app.di;

import app.player.VideoPlayer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * This definition hands out the VideoPlayer singleton.
 */


public final class PlaybackRepositoryDef extends Lambda implements Function2 {
    public static final PlaybackRepositoryDef INSTANCE = new PlaybackRepositoryDef();


    /**
     * Just returns the lazily created player
     */
    @Override
    public Object invoke(Object scopeArg, Object parametersArg) {
        Scope scope = (Scope) scopeArg;
        DefinitionParameters parameters = (DefinitionParameters) parametersArg;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        }
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
        // The cast throws ClassCastException if the holder yields another type; a null passes the
        // cast and is returned as is.
        return (VideoPlayer) AppModules.player.getValue();
    }

    public PlaybackRepositoryDef() {
        super(2);
    }
}
