/*
 * Holds two shared composable lambdas, created once at class load, each wrapping a fixed lambda
 * instance under its own key so their identity stays stable across recompositions.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderB {

    public static final ComposableLambda firstLambda
            = ComposableLambdaKt.composableLambdaInstance(469214637, false, ContentLambdaB.first);

    public static final ComposableLambda secondLambda
            = ComposableLambdaKt.composableLambdaInstance(647186248, false, ContentLambdaC.instance);
}
