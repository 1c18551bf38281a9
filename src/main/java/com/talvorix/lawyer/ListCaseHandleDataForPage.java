package com.talvorix.lawyer;

import java.io.Serializable;
import java.util.List;

/**
 * One page of case handling data plus the paging numbers for it.
 */
public class ListCaseHandleDataForPage implements Serializable {

	private static final long serialVersionUID = 46328477944691438L;
    public List<CaseHandleData> caseHandleDataList;
    public int currentPage;
    public int perPageSize=20;
    public int totalPage;
    public int totalSize;
    
    


	public int getCurrentPage() {
		return currentPage;
	}
	public int getPerPageSize() {
		return perPageSize;
	}
	/**
	 * @return the caseHandleDataList
	 */
	public List<CaseHandleData> getCaseHandleDataList() {
		return caseHandleDataList;
	}
	/**
	 * @param caseHandleDataList the caseHandleDataList to set
	 */
	public void setCaseHandleDataList(List<CaseHandleData> caseHandleDataList) {
		this.caseHandleDataList = caseHandleDataList;
	}
	/**
	 * @return the totalPage
	 */
	public int getTotalPage() {
		// Ceiling division, e.g. totalSize 41 and perPageSize 20 give 3 pages. Overwrites any
		// value set through setTotalPage, and a perPageSize of 0 throws ArithmeticException.
		if(totalSize%perPageSize==0)
    	{
    		totalPage=totalSize/perPageSize;
    	}
    	else
    	{
    		totalPage=totalSize/perPageSize+1;
    	}
		// An empty result still reports one page.
		if(totalPage==0) return 1;
		return totalPage;
	}
	/**
	 * @return the totalSize
	 */
	public int getTotalSize() {
		return totalSize;
	}
	/**
	 * @param currentPage the currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	/**
	 * @param perPageSize the perPageSize to set
	 */
	public void setPerPageSize(int perPageSize) {
		this.perPageSize = perPageSize;
	}
	/**
	 * @param totalPage the totalPage to set
	 */
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	/**
	 * @param totalSize the totalSize to set
	 */
	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}


    
    

}
