package gov.va.med.pharmacy.ct.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * Holds a single page of results. A page is built either from a complete HQL
 * query (a count query is run first to determine the total number of rows) or
 * from a list of already fetched rows.<br>
 * 
 * It is recommended as always that a query be as efficient as possible and
 * return as little data as possible, selecting only the basic fields needed
 * rather than whole entities.<br>
 *-------------------------------------------------------------------------------
 * page.getTotalPages() is available for information as well as page.getQuerySize()
 * the total rows for the query
 *-------------------------------------------------------------------------------
 */
public class Page
{
	private static final Logger log = Logger.getLogger(Page.class);

   /** List to store the result of the query */
   private List results;
   private ArrayList<List<String>> flatResults;
   /** Number of records per page */
   private int pageSize;
   /** the number of the current page, starting at one */
   private int page;
   /** Holds the query size */
   private int querySize = -1;
   /** Holds the total number of pages computed off querysize and pagesize */
   private int totalPages = -1;


   /**
    * Constructor for Paging
    * @param query the complete hql query
    * @param session the session to query on 
    * @param page the number of the page to display
    * @param pageSize the size of the page to display
    */
    
   public Page(String query, Session session, int page, int pageSize)
   {
	  if(log.isDebugEnabled())
          log.debug("Page object received page: " + page + " and pagesize: "
            + pageSize + " and query: " + query);
	 
      // greater than zero and if the page is one we are okay, return result 
	  if(page >= 1 && pageSize >= 1)
	  {
          this.page = page;
          this.pageSize = pageSize;
          
          //Build the count query for the paging to determine the total count of rows in the 
          //database; a trailing order by is left out, since the database rejects it in a count
          String countQuery = " Select count(*) " + query.replaceFirst("(?i)\\s+order\\s+by\\s[^)]*$", "");
          // The count query gets a 60 second timeout, so a slow count fails rather than blocking
          // the session.
          Query qry = session.createQuery(countQuery).setTimeout(60);
          Number count =(Number)qry.uniqueResult();
          querySize = count.intValue();
          
          if(log.isDebugEnabled())
                  log.debug("Paging found total query size: " + querySize);
          
          if (querySize > 0)
          {
             // The page number becomes zero based for the row offset: page 3 with pageSize 20
             // starts at row 40.
             page--;
             // one extra row is fetched to detect whether a next page exists
             Query hQuery = session.createQuery(query);
             // Up to pageSize + 1 rows are read (21 for pageSize 20), so the extra row can show
             // that a next page exists.
             results = hQuery.setFirstResult(page * pageSize).setMaxResults(pageSize + 1).list();
          }
          else
          {
        	  results = new ArrayList();
          }
	  }
	  else
		  throw new IllegalArgumentException("the page and number of rows retrieved cannot be less than one");; 
    }
    
  
    /**
     * Slices a list that is already fully fetched, in memory. results stays null here, so
     * isNextPage() is always false for such a page.
     */
    public Page(ArrayList<List<String>> queryResults, int page, int pageSize)
    {
 	  if(log.isDebugEnabled())
          log.debug("Page object received page: " + page + " and pagesize: "
            + pageSize );
	 
      // greater than zero and if the page is one we are okay, return result 
	  if(page >= 1 && pageSize >= 1)
	  {
		  flatResults= new ArrayList(); 
          this.page = page;
          this.pageSize = pageSize;
          
          
          // A null list leaves querySize at -1, which gives an empty flatResults and a
          // getTotalPages() of 0.
          if(queryResults!=null)
              querySize = queryResults.size();
          
          if(log.isDebugEnabled())
                  log.debug("Paging found total query size: " + querySize);
          
          if (querySize > 0){
        	  
        	  /**
    		* For a given page size and record size determine the data needed for the
    		* client to display the current page to the user
    		*/
    		if (querySize <= pageSize)
    		{
    			for(int i=0;i<querySize;i++){
    				log.debug("adding 1");
    				flatResults.add(queryResults.get(i));
    			}
    		}
    		else if (page == 1)
    		{
    			for(int i=0;i<pageSize;i++){
    				log.debug("adding 2");
    				flatResults.add(queryResults.get(i));
    			}
    		}
    		else
    		{
    			//For the last or _max page the pageSize can vary 
    			int tempPageSize = pageSize;
    			// Only the last page can be short. With 45 rows and pageSize 20, page 3 takes 45 %
    			// 20 = 5 rows, starting at index 40.
    			if(page == getTotalPages() && querySize%pageSize > 0)
    				tempPageSize = querySize%pageSize;
    			
    			//Determine where to start from the given page and data set based on the page size;
    			//a page past the last one stays empty
    			int step = (page-1)*pageSize;
    			for(int i=step,j=0;j<tempPageSize && i<querySize;i++,j++){
    				log.debug("adding 3");
    				flatResults.add(queryResults.get(i));
    			}
    		}
         }else{
        	  flatResults = new ArrayList();
          }
	  }  else{
		  throw new IllegalArgumentException("the page and number of rows retrieved cannot be less than one");
	  }
    }
    
    /**
     * Is there is a next page?
     * Used if client need to render a next button
     * @return boolean true if there is a next page
     */
    public boolean isNextPage()
    {
       if(results == null || results.size() == 0)
          return false;

       // Only the extra row fetched by the query constructor can make the size exceed pageSize.
       return (results.size() > pageSize );
    }
	
    /**
     * Is there a previous page ?
     * @return boolean true if there is a previous page
     */
    public boolean isPreviousPage()
    {
       return (page > 1);
    }
	
	/**
  	 * Return results for the page
  	 * @return list of results, empty if query is out of bounds
  	 */
	public List getResults()
	{
       // Drops the extra look-ahead row. The returned sublist is a view backed by results.
       return isNextPage() ? results.subList(0,pageSize) : results;
	}

	/**
  	 * Return results for the page for flat results
  	 * @return list of results, empty if query is out of bounds
  	 */
	public ArrayList<List<String>> getFlatResults()
	{
       return flatResults;
	}

	public void setResults (List results) 
	{
	   this.results = results;
	}

   /**
    * Return the total number of pages based on query size and page size
    * @return total number of pages
    */
    public int getTotalPages()
    {
		// The total is worked out once and kept, so a setQuerySize call made after the first call
		// does not change it.
		if(totalPages == -1)
		{
			//querySize stays unset when no rows were supplied
			if (querySize==-1) 
				totalPages = 0;
			else if (pageSize > querySize)  //correct for issue if the pageSize is  > the querySize so we dont return 0(zero) for totalPages
				totalPages = 1;
			else
			{
				// This is ceiling division: 45 / 20 = 2, and the remainder of 5 adds one more
				// page, making 3.
				totalPages = querySize / pageSize;  //get the totalPages by divide the querySize by the pageSize but add 1 if there is a remainder
				if ((querySize % pageSize) > 0)
					totalPages = totalPages + 1;
			}
		}
		
		
		if(log.isDebugEnabled())
			  log.debug("Paging computed total pages at: " + totalPages);
                             
		
        return totalPages;
    }

    /**
     * Return the total number of rows for the query
     * @return total number of rows for the query
     */
     public int getQuerySize()
     {
        return querySize;
     }

    /**
     * Set the total number of rows for the query
     */
     public void setQuerySize(int qzSize)
     {
        querySize = qzSize;
     }

 }
