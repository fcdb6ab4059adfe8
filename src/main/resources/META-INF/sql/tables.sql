create table if not exists rec_RecommendEntity (
	id_ BIGINT not null primary key
);
