/*
 * Android view that hosts Compose content and draws the share content when composed. It follows
 * Compose's restart-group protocol, so it can skip unchanged work and be recomposed on its own.
 */
package account.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AbstractComposeView;

public final class ShareContentView extends AbstractComposeView {

   public ShareContentView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public final void Content(Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(1905326064);
      // Bit 0 of changed forces recomposition; otherwise the body runs only when the composer is
      // not skipping.
      if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1905326064, changed, -1, "com.example.nova.feature.account.ui.ShareContentView.Content (ShareScreen.kt:292)");
         }
         ShareScreenKt.shareContent(restartComposer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // Registers how to rerun this method later, so this group can recompose without
         // recomposing its parent.
         scope.updateScope(new id.ContentUpdater(this, changed, 3));
      }
   }
}
