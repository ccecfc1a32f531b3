package app.ui.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The contents of the compiled lambda holders (ComposableLambdaHolderA-D), which nothing in the app draws.
object ContentLambdaA {
    @JvmField val instance: @Composable () -> Unit = {}
}

object ContentLambdaB {
    @JvmField val first = ContentLambdaA.instance
    @JvmField val second = ContentLambdaA.instance
}

object ContentLambdaC {
    @JvmField val instance = ContentLambdaA.instance
}

object ContentLambdaD {
    @JvmField val instance = ContentLambdaA.instance
}

/** An empty box that takes the given modifier. */
object ModifierInitializer {
    @JvmField val instance: @Composable (Modifier) -> Unit = { Spacer(it) }
}
