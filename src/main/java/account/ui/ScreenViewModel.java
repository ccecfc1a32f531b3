/*
 * View model holding a repository, preferences and one state flow that starts as null until
 * something publishes a value.
 */
package account.ui;

import androidx.lifecycle.ViewModel;

import data.Preferences;
import data.Repository;

public final class ScreenViewModel extends ViewModel {

   public final Repository repository;
   public final Preferences preferences;
   public final kotlinx.coroutines.flow.MutableStateFlow mutableState;
   public final kotlinx.coroutines.flow.MutableStateFlow state;

   public ScreenViewModel(Repository repository, Preferences preferences) {
      this.repository = repository;
      this.preferences = preferences;
      // The flow starts at null, so collectors must accept a null value before the first real
      // state arrives.
      this.mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
      // Both fields refer to the same object, created from MutableStateFlow(null).
      this.state = this.mutableState;
   }
}
