/*
 * A plain mutable holder with public fields. It is Serializable so screens can pass it whole as
 * the "word" intent extra, as the favourites and detail screens do.
 */
package com.sc.englishtobanglahindidictionary.model;

import java.io.Serializable;

/** One dictionary entry: the English word, its Bangla meaning (definition) and its Hindi meaning. */
public class DictionaryWord implements Serializable {
    public String word;
    public String definition;
    public String meaning;

    public DictionaryWord(String word, String definition, String meaning) {
        this.word = word;
        this.definition = definition;
        this.meaning = meaning;
    }
}
