/*
 * Runs a Query through a Hibernate session and writes each result row as one comma-separated line.
 * The entity's package picks the FDB or the staging DAO, and both must be injected through their
 * setters first. Each row, or each element of a row, goes through the one-argument addValue, which
 * walks entity metadata with the Type-based addValue, recursing through components and
 * associations until only plain values remain as text cells.
 */
package gov.va.med.pharmacy.ct.query;

import gov.va.med.pharmacy.ct.domain.staging.BaseHibernateDAO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.EntityMode;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.CompositeType;
import org.hibernate.type.EntityType;
import org.hibernate.type.Type;

/**
 * Writes the rows that match a query to a delimited text file, one line per row. An entity row is
 * written as its identifier and mapped properties (components flattened, associated entities as
 * their identifier, collections left out); an Object[] row as its elements; any other row as its
 * text. Delimiters and line breaks inside values are blanked and null is written as empty.
 */
public class QueryTextWriter {
	private static final String DELIMITER = ",";
	private static final String LINE_END = "\r\n";

	private gov.va.med.pharmacy.ct.domain.fdb.BaseHibernateDAO fdbBaseHibernateDAO = null;
	private BaseHibernateDAO stagingBaseHibernateDAO = null;

	/**
	 * Runs the query on the FDB database when the entity's package ends with "fdb", else on the
	 * staging database, and writes the result to filePath/fileName + fileExtension.
	 * 
	 * @param query the query to run
	 * @param filePath the directory of the file
	 * @param fileName the file name without extension
	 * @param fileExtension the extension, with or without the leading dot (e.g. csv)
	 * @return the file written
	 */
	public File getFile(Query query, String filePath, String fileName, String fileExtension) throws IOException {
		// E.g. an entity in gov.va.med.pharmacy.ct.domain.fdb runs on the FDB session; every other
		// package uses staging.
		Session session = query.getEntityReturnType().getPackage().getName().endsWith("fdb")
				? fdbBaseHibernateDAO.getSession() : stagingBaseHibernateDAO.getSession();
		// The whole result is loaded into memory before the file is opened.
		List rows = session.createQuery(query.getHQLQuery(true)).list();

		String extension = fileExtension == null ? "" : fileExtension;
		// csv becomes .csv, .csv stays as it is, and null or empty gives a name with no extension.
		if (extension.length() > 0 && !extension.startsWith(".")) {
			extension = "." + extension;
		}
		File file = new File(filePath, fileName + extension);

		// FileOutputStream replaces any existing file with that name.
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			for (Object row : rows) {
				List<String> cells = new ArrayList<String>();
				if (row instanceof Object[]) {
					for (Object value : (Object[]) row) {
						addValue(cells, value, session);
					}
				} else {
					addValue(cells, row, session);
				}
				writer.write(String.join(DELIMITER, cells) + LINE_END);
			}
		} finally {
			// Closing in finally releases the file even if a row fails, leaving the lines written
			// so far.
			writer.close();
		}
		return file;
	}

	private void addValue(List<String> cells, Object value, Session session) {
		ClassMetadata metadata = value == null ? null
				: session.getSessionFactory().getClassMetadata(Hibernate.getClass(value));
		if (metadata == null) {
			// E.g. the value a,b followed by a line break and c is written as a b c, so no cell
			// adds an extra column or line.
			cells.add(value == null ? "" : String.valueOf(value).replace(DELIMITER, " ").replace('\r', ' ').replace('\n', ' '));
			return;
		}
		// The identifier goes first, then the properties in metadata order, so every row of one
		// entity has the same number of cells.
		addValue(cells, metadata.getIdentifierType(), session.getIdentifier(value), session);
		Type[] types = metadata.getPropertyTypes();
		Object[] values = metadata.getPropertyValues(value, EntityMode.POJO);
		for (int i = 0; i < types.length; i++) {
			addValue(cells, types[i], values[i], session);
		}
	}

	private void addValue(List<String> cells, Type type, Object value, Session session) {
		if (type.isCollectionType()) {
			return;
		}
		if (type.isComponentType()) {
			CompositeType component = (CompositeType) type;
			Type[] types = component.getSubtypes();
			// A null component still gives one empty cell per subproperty, keeping the cell count
			// fixed.
			Object[] values = value == null ? new Object[types.length] : component.getPropertyValues(value, EntityMode.POJO);
			for (int i = 0; i < types.length; i++) {
				addValue(cells, types[i], values[i], session);
			}
		} else if (type.isEntityType()) {
			String entityName = ((EntityType) type).getAssociatedEntityName();
			Type idType = session.getSessionFactory().getClassMetadata(entityName).getIdentifierType();
			// An association is written as the associated entity's identifier, walked by that
			// entity's identifier type, so a composite key spreads over several cells.
			addValue(cells, idType, value == null ? null : session.getIdentifier(value), session);
		} else {
			addValue(cells, value, session);
		}
	}

	public void setFdbBaseHibernateDAO(gov.va.med.pharmacy.ct.domain.fdb.BaseHibernateDAO fdbBaseHibernateDAO) {
		this.fdbBaseHibernateDAO = fdbBaseHibernateDAO;
	}

	public void setStagingBaseHibernateDAO(BaseHibernateDAO stagingBaseHibernateDAO) {
		this.stagingBaseHibernateDAO = stagingBaseHibernateDAO;
	}
}
