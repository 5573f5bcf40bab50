package com.prinedor.android.data.model.suggestions;

import app.data.model.Episode;

/**
 * Search suggestions response (value of SearchViewModel2.suggestions): the backend's list wrapper,
 * whose titles (getMedia) the search screen lists.
 */
public class Suggest extends Episode {
}
