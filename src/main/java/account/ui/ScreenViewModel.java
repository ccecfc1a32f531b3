package account.ui;

import androidx.lifecycle.ViewModel;

import data.Preferences;
import data.Repository;

public final class ScreenViewModel extends ViewModel {

   public final Repository repository;
   public final Preferences preferences;
   public final re.z1_2 mutableState;
   public final re.z1_2 state;

   public ScreenViewModel(Repository repository, Preferences preferences) {
      this.repository = repository;
      this.preferences = preferences;
      this.mutableState = re.m1_2.c(null);
      // Both fields refer to the same object, created from re.m1_2.c(null).
      this.state = this.mutableState;
   }
}
