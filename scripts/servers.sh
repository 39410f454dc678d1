#!/usr/bin/env bash
# Starts/stops the local servers the app's tests use, all on 127.0.0.1:
#   PostgreSQL 15 (port 5433, private cluster in /tmp/passvault-pg-*), Parse Server (1337, /parse), logo stand-in (8765).
# Usage: scripts/servers.sh start|stop
set -euo pipefail

ROOT="$(cd "$(dirname "$0")/.." && pwd)"
RUN="$ROOT/.servers"
# The cluster lives where the postgres user can reach it, whatever the checkout folder's permissions.
PG="/tmp/passvault-pg-$(echo "$ROOT" | md5sum | cut -c1-8)"
PGBIN=/usr/lib/postgresql/15/bin
PGPORT=5433
export MAIL_FILE="${MAIL_FILE:-$RUN/mails.jsonl}"
export LOGO_PORT="${LOGO_PORT:-8765}"

as_pg() { (cd / && runuser -u postgres -- "$@"); }
alive() { [ -f "$RUN/$1.pid" ] && kill -0 "$(cat "$RUN/$1.pid")" 2>/dev/null; }

start_bg() { # name, dir, command...
  local name=$1 dir=$2; shift 2
  alive "$name" && return 0
  (cd "$dir"; nohup "$@" >"$RUN/$name.log" 2>&1 & echo $! >"$RUN/$name.pid")
}

wait_url() { # url, seconds
  for _ in $(seq 1 "$2"); do curl -sf "$1" >/dev/null && return 0; sleep 1; done
  echo "timed out waiting for $1" >&2; return 1
}

start() {
  local need=()
  [ -x "$PGBIN/initdb" ] || need+=(postgresql-15)
  command -v curl >/dev/null || need+=(curl)
  if [ ${#need[@]} -gt 0 ]; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y "${need[@]}" || { apt-get update && apt-get install -y "${need[@]}"; }
  fi
  [ -d "$ROOT/server/node_modules" ] || (cd "$ROOT/server" && npm ci --no-audit --no-fund)
  mkdir -p "$RUN"
  if [ ! -f "$PG/PG_VERSION" ]; then
    install -d -o postgres -g postgres -m 700 "$PG"
    as_pg "$PGBIN/initdb" -D "$PG" -U postgres -A trust >"$RUN/initdb.log"
  fi
  if ! as_pg "$PGBIN/pg_ctl" status -D "$PG" >/dev/null; then
    as_pg "$PGBIN/pg_ctl" start -w -D "$PG" -l "$PG/server.log" \
      -o "-c listen_addresses=127.0.0.1 -c port=$PGPORT -c unix_socket_directories=''"
  fi
  psql -h 127.0.0.1 -p $PGPORT -U postgres -tAc "SELECT 1 FROM pg_database WHERE datname='passvault'" | grep -q 1 \
    || psql -h 127.0.0.1 -p $PGPORT -U postgres -qc "CREATE DATABASE passvault"
  start_bg parse "$ROOT/server" node index.js
  start_bg logo "$ROOT/stubs/logo-server" node server.js
  wait_url http://127.0.0.1:1337/parse/health 60
  wait_url "http://127.0.0.1:$LOGO_PORT/v1/companies/suggest?query=x" 10
  local out
  out=$(curl -s -X POST http://127.0.0.1:1337/parse/schemas/Password -H 'X-Parse-Application-Id: passvault' \
    -H 'X-Parse-Master-Key: passvault-master' -H 'Content-Type: application/json' -d '{"className":"Password"}')
  case "$out" in *'"className":"Password"'*|*'already exists'*) ;; *) echo "creating class Password failed: $out" >&2; return 1;; esac
  echo "servers up: parse http://127.0.0.1:1337/parse, logo http://127.0.0.1:$LOGO_PORT, postgres 127.0.0.1:$PGPORT, mail $MAIL_FILE"
}

stop() {
  for name in parse logo; do
    if alive "$name"; then kill "$(cat "$RUN/$name.pid")"; fi
    rm -f "$RUN/$name.pid"
  done
  if [ -f "$PG/PG_VERSION" ] && as_pg "$PGBIN/pg_ctl" status -D "$PG" >/dev/null; then
    as_pg "$PGBIN/pg_ctl" stop -w -m fast -D "$PG"
  fi
  echo "servers stopped"
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 start|stop" >&2; exit 2 ;;
esac
