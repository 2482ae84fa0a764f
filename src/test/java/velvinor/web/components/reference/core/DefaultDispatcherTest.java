/*
 * Feeds request parameters to DefaultDispatcher and checks the view name it returns and the
 * reference data it leaves in the request attribute "result". dispatch stores the last request in
 * a field, so result() and field(i) always read the reference data of the most recent call. A
 * query gives List, Tree, TreeAuto or TreeData; no query gives Init, and an unknown reference
 * gives Error.
 */
package velvinor.web.components.reference.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefTreeData;

public class DefaultDispatcherTest {

	private MockHttpServletRequest request;

	/** Dispatches a request with the given name/value parameter pairs. */
	private String dispatch(String... params) {
		// The parameters must come in name/value pairs; an odd count reads past the end of the
		// array.
		request = new MockHttpServletRequest();
		for (int i = 0; i < params.length; i += 2)
			request.addParameter(params[i], params[i + 1]);
		return new DefaultDispatcher().dispatcher(request, new MockServletContext());
	}

	private IRefData result() {
		return (IRefData) request.getAttribute("result");
	}

	/**
	 * The unchecked generic read lets the tests compare field values and list contents directly.
	 */
	private IRefField<Object> field(int index) {
		return result().getFields().get(index);
	}

	@Test
	public void listRowsAreNamedFromThePage() {
		assertEquals("List", dispatch("refName", "RefTest", "refOption", "query", "refPageNum", "1"));
		assertEquals(10, result().getCount());
		assertEquals("test10", field(0).get(0));
		assertEquals("CODE19", field(1).get(9));

		// With no refPageNum, RefTest2 reports page 1 and rows test0 to test9, while page 3 gives
		// test30 to test39.
		dispatch("refName", "RefTest2", "refOption", "query");
		assertEquals(1, ((RefListData) result()).getPageNum());
		assertEquals("test0", field(0).get(0));
		assertEquals("test9", field(0).get(9));

		assertEquals("List", dispatch("refName", "RefTest2", "refOption", "query", "refPageNum", "3"));
		assertEquals(3, ((RefListData) result()).getPageNum());
		assertEquals("test30", field(0).get(0));
		assertEquals("test39", field(0).get(9));
	}

	@Test
	public void treesLinkRowsToTheirParents() {
		assertEquals("Tree", dispatch("refName", "RefTest3", "refOption", "query"));
		assertEquals(Arrays.asList(null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 1L),
				((RefTreeData) result()).getTreeParentIndexList());

		// TreeAuto gives the top level, and a treeParentID then gives that node's children as
		// TreeData.
		assertEquals("TreeAuto", dispatch("refName", "RefTest4", "refOption", "query"));
		assertEquals(Arrays.asList("1", "2"), field(1));
		assertEquals("TreeData", dispatch("refName", "RefTest4", "refOption", "query", "treeParentID", "1"));
		assertEquals(Arrays.asList("test1.1", "test1.2"), field(0));
	}

	@Test
	public void withoutQueryGivesTheDefinition() {
		assertEquals("Init", dispatch("refName", "SimpleListReference"));
		assertEquals(3, result().getFields().size());
		assertEquals("birthday", field(2).getFieldName());
		assertEquals(0, result().getCount());
	}

	@Test
	public void unknownReferenceGivesError() {
		assertEquals("Error", dispatch("refName", "Nope", "refOption", "query"));
		assertTrue(request.getAttribute("error") instanceof ReferenceException);
	}

	@Test
	public void findBoxTextThatIsNoNumberFindsNoRows() {
		assertEquals("List", dispatch("refName", "FindReference", "refOption", "query", "refFindFieldName", "age", "refFindFieldWhere", ">= 30"));
		assertEquals("AGE>=30.0", field(0).get(0));
		assertEquals("List", dispatch("refName", "FindReference", "refOption", "query", "refFindFieldName", "age", "refFindFieldWhere", "abc"));
		assertEquals("1=0", field(0).get(0));
	}

	@Test
	public void rtnFieldMapsInputsToFields() {
		dispatch("refName", "RefTest", "refOption", "query", "rtnField", "code:ID; nm : user.name");
		assertEquals("nm", field(0).getRtnField());
		assertEquals("code", field(1).getRtnField());
	}
}
