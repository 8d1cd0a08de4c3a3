package com.solleno.searchbox.analysis;

import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

/**
 *从输入的语汇单元流中移走所有停用词。
 */
public final class StopFilter extends TokenFilter {

	/**
	 * Matched against the exact term text with no case folding here, so stop words must match the
	 * tokens' case.
	 */
	private Set stopWords;

    /**
     * Construct a token stream filtering the given input.
     */
    public StopFilter(TokenStream in, String[] stopWords) {
        super(in);
        this.stopWords = makeStopSet(stopWords);
    }

    /**
     * Constructs a filter which removes words from the input
     * TokenStream that are keys of the given Hashtable.
     */
    public StopFilter(TokenStream in, Hashtable stopTable) {
        super(in);
        // Only the table's keys count; its values are ignored.
        this.stopWords = new HashSet(stopTable.keySet());
    }
    
    /**
     * Construct a token stream filtering the given input.
     * @param in
     * @param stopWords	A Set of Strings representing the stopwords
     */
    public StopFilter(TokenStream in, Set stopWords) {
        super(in);
        // The given Set is kept, not copied, so later changes to it affect this filter.
        this.stopWords = stopWords;
    }

    
    /** 建立一个Hashtable，Takes in a String array of stop words and return Hashtable of them mapping to themselves
     * */
    public static final Hashtable makeStopTable(String[] stopWords) {
        Hashtable stopTable = new Hashtable(stopWords.length);
        for (int i = 0; i < stopWords.length; i++)
            stopTable.put(stopWords[i], stopWords[i]);
        return stopTable;
    }

    /** 建立一个HashSet，Takes in a String array of stop words and return a Set of them
	* */
    public static final Set makeStopSet(String[] stopWords) {
        HashSet stopTable = new HashSet(stopWords.length);
        for (int i = 0; i < stopWords.length; i++)
            stopTable.add(stopWords[i]);
        return stopTable;
    }

    /**
     * 返回下一个语汇单元，忽略那些stopWords中的语汇单元
     */
    public final Token next() throws IOException {
        // Skips stop words in a loop; null is returned only when the input is exhausted.
        for (Token token = input.next(); token != null; token = input.next()) {
            if (!stopWords.contains(token.termText))
                return token;
        }
        return null;
    }
}
