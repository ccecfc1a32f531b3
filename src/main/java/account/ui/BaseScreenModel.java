package account.ui;

import app.ui.button.ScreenModelBase;
import core.ScreenModel;

/**
 * Base screen model holding a {@link ScreenModel}
 */
public abstract class BaseScreenModel extends ScreenModelBase {

   /**
    * Set once at construction and never reassigned.
    */
   public final ScreenModel model;

   public BaseScreenModel(ScreenModel model) {
      this.model = model;
   }
}
