@file:JvmName("MoreButtonShape")

package style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonStyle

/** The style with only its shape replaced by fully rounded (99 dp) corners, for Java callers. */
fun withRoundedCorners(style: ButtonStyle): ButtonStyle = style.copy(shape = RoundedCornerShape(99.dp))
