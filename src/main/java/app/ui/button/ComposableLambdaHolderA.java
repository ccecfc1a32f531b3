/*
 * Holds one shared composable lambda wrapping ContentLambdaA.instance, created once when the class
 * loads.
 */
package app.ui.button;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderA {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1971910557, false, ContentLambdaA.instance);
}
