/*
 * Holds one shared composable lambda around ContentLambdaD.instance, built once at class load and
 * reused thereafter.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderC {

    public static final ComposableLambda contentLambda
            = ComposableLambdaKt.composableLambdaInstance(-839138118, false, ContentLambdaD.instance);
}
