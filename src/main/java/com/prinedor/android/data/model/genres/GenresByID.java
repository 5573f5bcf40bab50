package com.prinedor.android.data.model.genres;

/**
 * Response of the genres request (value of GenresViewModel.genres / MediaListViewModel.genres). The
 * code reads no member of it yet.
 */
public class GenresByID {
}
