// Stand-in for the maker's page-list item (AMSPageListValue, not served): the first commit's own copy, app.pagedetail.PageNode2.
package com.appmysite.baselibrary.custompages

typealias AMSPageListValue = app.pagedetail.PageNode2
