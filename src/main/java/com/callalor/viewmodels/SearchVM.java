/*
 * Keeps the result list by reference: setSearchData stores the given list uncopied and
 * getSearchData returns it. Later changes to that list therefore show in every screen that reads
 * it. The list starts empty, not null.
 */
package com.callalor.viewmodels;

import androidx.lifecycle.ViewModel;

import com.callalor.repository.models.models.searches.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The stations and cars the last search found, shared by the search and booking screens through the
 * activity.
 */
public class SearchVM extends ViewModel {
    private List<SearchResponse> searchData = new ArrayList<>();

    public List<SearchResponse> getSearchData() {
        return searchData;
    }

    public void setSearchData(List<SearchResponse> searchData) {
        this.searchData = searchData;
    }
}
