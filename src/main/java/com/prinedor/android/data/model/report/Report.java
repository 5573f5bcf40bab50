package com.prinedor.android.data.model.report;

/**
 * Answer to a submitted report (LiveData value; the code only tests it for null).
 */
public class Report {
}
