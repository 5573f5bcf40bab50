package app.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A view model that loads the home screen's lists of titles (DashboardViewModel); a failed load
 * leaves its list empty and is only logged, with its message (ErrorMessageConsumer).
 */
public abstract class LibraryViewModel extends ViewModel {
}
