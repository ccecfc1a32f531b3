/*
 * Holds an action's content and the handler to run; the handler is stored as a plain no-argument
 * function.
 */
package app.ui.button;

import kotlin.jvm.functions.Function0;
import model.ActionContent;

public final class ActionState extends ActionBase {
   public final ActionContent content;
   public final Function0 onAction;

   public ActionState(ActionContent content, ClickHandler onAction) {
      this.content = content;
      this.onAction = onAction;
   }
}
