package com.prinedor.android.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the genres request (value of GenresViewModel.genres / MediaListViewModel.genres): the
 * genres under "genres", read by the live-TV tab's genre spinner (GenresObserver).
 */
public class GenresByID {

    @SerializedName("genres")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
