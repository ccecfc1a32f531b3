/*
 * Holds two shared composable lambdas, built once at class load, each wrapping a fixed instance
 * under its own key so reuse keeps their identity stable.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderD {


    public static final ComposableLambda firstLambda
            = ComposableLambdaKt.composableLambdaInstance(92176175, false, ContentLambdaB.second);

    public static final ComposableLambda secondLambda
            = ComposableLambdaKt.composableLambdaInstance(-871107602, false, ModifierInitializer.instance);
}
