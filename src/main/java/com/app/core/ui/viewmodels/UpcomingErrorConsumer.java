package com.app.core.ui.viewmodels;

import app.presentation.viewmodel.UpcomingViewModel;

/**
 * The error consumer of UpcomingViewModel's requests under the name UpcomingTitlesActivity uses:
 * the same consumer as app.presentation.viewmodel.UpcomingErrorConsumer (the failure is only
 * logged).
 */
public final class UpcomingErrorConsumer extends app.presentation.viewmodel.UpcomingErrorConsumer {

    public UpcomingErrorConsumer(UpcomingViewModel viewModel) {
        super(viewModel);
    }
}
