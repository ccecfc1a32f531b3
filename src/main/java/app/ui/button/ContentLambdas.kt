package app.ui.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Close icon content. */
object ContentLambdaA {
    @JvmField val instance: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
}

/** Confirm and add icon contents. */
object ContentLambdaB {
    @JvmField val first: @Composable () -> Unit = { Icon(Icons.Filled.Check, null) }
    @JvmField val second: @Composable () -> Unit = { Icon(Icons.Filled.Add, null) }
}

/** Back icon content. */
object ContentLambdaC {
    @JvmField val instance: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
}

/** Favorite icon content. */
object ContentLambdaD {
    @JvmField val instance: @Composable () -> Unit = { Icon(Icons.Filled.Favorite, null) }
}

/** An empty box that takes the given modifier. */
object ModifierInitializer {
    @JvmField val instance: @Composable (Modifier) -> Unit = { Spacer(it) }
}
