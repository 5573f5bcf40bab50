package com.prinedor.android.data.model.suggestions;

/**
 * Search suggestions response (value of SearchViewModel2.suggestions). No member is read yet.
 */
public class Suggest {
}
