package app.ui.home;

import androidx.lifecycle.Observer;

import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import timber.log.Timber;

/**
 * Receives the licence service's answer (SearchViewModel2.suggestionUtils). It grants nothing:
 * the stored status is the one the status request in HomeFragment.setupUi wrote, and a refused
 * or missing answer leaves it so. A refusal is logged.
 */
public final class LicenseResponseObserver implements Observer<Object>
{
	public static final LicenseResponseObserver INSTANCE=new LicenseResponseObserver();

	private LicenseResponseObserver()
	{
	}

	@Override
	public final void onChanged(Object obj)
	{
		Uti answer=(Uti)obj;
		if(answer==null||answer.getValid()!=1)
		{
			Timber.w("licence refused: %s",answer==null?null:answer.getMessage());
		}
	}
}
